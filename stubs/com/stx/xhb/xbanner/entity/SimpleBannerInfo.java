// Stand-in for XBanner's SimpleBannerInfo: a banner model with no title; subclasses give the url.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
