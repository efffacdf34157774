// Part of the server stand-in: takes the first file part out of a multipart/form-data body.
package com.lxj.logisticscompany.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

class Multipart {
    static byte[] firstFile(byte[] body, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, sep, 0);
        while (start >= 0) {
            int head = indexOf(body, headEnd, start);
            if (head < 0) {
                return null;
            }
            int end = indexOf(body, ("\r\n" + boundary).getBytes(StandardCharsets.ISO_8859_1), head);
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            if (headers.contains("filename=") && end > 0) {
                return Arrays.copyOfRange(body, head + 4, end);
            }
            start = end < 0 ? -1 : end + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
