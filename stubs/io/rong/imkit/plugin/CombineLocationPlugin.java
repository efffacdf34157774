// Stand-in for RongCloud's CombineLocationPlugin: the combined location plugin marker.
package io.rong.imkit.plugin;

public class CombineLocationPlugin implements IPluginModule {
    public CombineLocationPlugin() {
    }
}
