// Stand-in for RongCloud's ImagePlugin: the image plugin marker.
package io.rong.imkit.plugin;

public class ImagePlugin implements IPluginModule {
    public ImagePlugin() {
    }
}
