// Stand-in for RongCloud's DefaultLocationPlugin: the location plugin marker.
package io.rong.imkit.plugin;

public class DefaultLocationPlugin implements IPluginModule {
    public DefaultLocationPlugin() {
    }
}
