package app.config;

/**
 * Constants shared by the screens, and the last IM connection code.
 */
public class PageConstants {
    /**
     * Rows asked for per page by every paged list.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Most pictures one release may carry; sent to the picture editor as its "picNum" extra.
     */
    public static final int MAX_PIC_NUM = 9;
    /**
     * Preference key of the "remember password" switch, kept when the preferences are cleared on
     * logout.
     */
    public static final String REMEMBER_PASSWORD = "REMEMBER_PASSWORD";

    /**
     * App id registered with the WeChat open platform, for WeChat pay.
     */
    public static final String WX_APP_ID = "wx0000000000000000";
    /**
     * HomeEvent types of WeChat pay results; they must differ from the other HomeEvent types.
     */
    public static final int WX_PAY_SUCCESS = 1001;
    public static final int WX_PAY_MESSAGE = 1002;
    public static final int WX_PAY_FINISH = 1003;

    /**
     * Web page shared as the link, and the fallback of the mini program card on old WeChat
     * versions.
     */
    public static final String SHARE_LOGO = "https://app.example:8183";
    /**
     * Mini program page that opens the shared course or activity; the caller appends the query.
     */
    public static final String SHARE_PAGE_URL = "pages/details/details";
    /**
     * Original id of the mini program.
     */
    public static final String SHARE_MINI_PROGRAM_ID = "gh_000000000000";

    /**
     * Last code of the IM link: 0 when logged in; the error code after a drop or a failed login;
     * 999 after logout or leaving the main screen.
     */
    public static int connectStatus = 999;
}
