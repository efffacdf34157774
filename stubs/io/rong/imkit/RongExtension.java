// Stand-in for RongCloud's RongExtension (the chat input bar): a marker handed to extension modules.
package io.rong.imkit;

public class RongExtension {
}
