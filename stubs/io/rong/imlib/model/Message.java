// Stand-in for RongCloud's Message: a received chat message (no content is used by the app).
package io.rong.imlib.model;

public class Message {
}
