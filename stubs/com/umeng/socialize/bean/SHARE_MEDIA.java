// Stand-in for UMeng's SHARE_MEDIA: the share platforms the app lists.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { QQ, QZONE, WEIXIN, WEIXIN_CIRCLE }
