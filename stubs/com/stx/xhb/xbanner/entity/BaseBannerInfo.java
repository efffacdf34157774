// Stand-in for XBanner's BaseBannerInfo: what a banner model exposes (image url and title).
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
