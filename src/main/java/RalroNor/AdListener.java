package RalroNor;

public interface AdListener {
    void onLoaded(LimitedAdBase ad);
    void onShown(LimitedAdBase ad);
    void onFailed(LimitedAdBase ad);
    void onClosed(LimitedAdBase ad);
}
