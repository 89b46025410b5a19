/*
 * Lists WeChat JS-SDK interface names as enum constants. Each constant stores a string equal to
 * its own name, so chooseImage.value is "chooseImage", the same text name() returns. Callers can
 * therefore use the constants or their value strings interchangeably wherever the interface name
 * is needed as text.
 */
package cn.hh.wechatkit.param;

public  enum  JsInterface {
    onMenuShareTimeline("onMenuShareTimeline"),
    onMenuShareAppMessage("onMenuShareAppMessage"),
    onMenuShareQQ("onMenuShareQQ"),
    onMenuShareWeibo("onMenuShareWeibo"),
    onMenuShareQZone("onMenuShareQZone"),
    startRecord("startRecord"),
    stopRecord("stopRecord"),
    onVoiceRecordEnd("onVoiceRecordEnd"),
    playVoice("playVoice"),
    pauseVoice("pauseVoice"),
    stopVoice("stopVoice"),
    onVoicePlayEnd("onVoicePlayEnd"),
    uploadVoice("uploadVoice"),
    downloadVoice("downloadVoice"),
    chooseImage("chooseImage"),
    previewImage("previewImage"),
    uploadImage("uploadImage"),
    downloadImage("downloadImage"),
    translateVoice("translateVoice"),
    getNetworkType("getNetworkType"),
    openLocation("openLocation"),
    getLocation("getLocation"),
    hideOptionMenu("hideOptionMenu"),
    showOptionMenu("showOptionMenu"),
    hideMenuItems("hideMenuItems"),
    showMenuItems("showMenuItems"),
    hideAllNonBaseMenuItem("hideAllNonBaseMenuItem"),
    showAllNonBaseMenuItem("showAllNonBaseMenuItem"),
    closeWindow("closeWindow"),
    scanQRCode("scanQRCode"),
    chooseWXPay("chooseWXPay"),
    openProductSpecificView("openProductSpecificView"),
    addCard("addCard"),
    chooseCard("chooseCard"),
    openCard("openCard")
    ;

    /**
     * This is a public, directly readable field with no getter, and the constructor sets it from
     * each constant's argument.
     */
    public String value;
    JsInterface(String value) {
        this.value = value;
    }
}
