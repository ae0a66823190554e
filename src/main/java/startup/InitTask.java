package startup;

import com.pj.project.module.im.DbController;
import com.selsarel.BaseApplication;

/**
 * 应用启动初始化. Opens the IM database (im.db), creating or upgrading its tables, so that screens
 * and the IM client find it ready. Other SDKs are set up where they are used (IM in
 * IMClientManager, WeChat pay in CashierActivity, AMap privacy before each AMap use).
 */
public class InitTask implements Runnable {

    @Override
    public void run() {
        DbController.getInstance(BaseApplication.getApp());
    }
}
