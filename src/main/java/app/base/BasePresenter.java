package app.base;

/**
 * MVP presenter基类，持有界面引用
 */
public abstract class BasePresenter<V extends LoadingView> {

    /**
     * Null once the view is detached; results arriving after that are dropped by the subclasses.
     */
    protected V baseView;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * 界面销毁时解除引用
     */
    public void detachView() {
        baseView = null;
    }
}
