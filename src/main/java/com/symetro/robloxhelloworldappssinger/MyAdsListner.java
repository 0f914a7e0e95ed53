package com.symetro.robloxhelloworldappssinger;

public interface MyAdsListner {
    public void onFBInterstitialError();
    public void onInterstitialClosed();
    public void onFBNativeAddError();
    public void onStartAppError();
    public void onAdmobInterstitialError();
}
