// Part of the server stand-in: reads a multipart/form-data body: its text fields into the form,
// and the first file part's bytes as the result.
package com.lxj.logisticscompany.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

class Multipart {
    static byte[] firstFile(byte[] body, String contentType, Map<String, String> form) {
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
            if (end < 0) {
                return null;
            }
            if (headers.contains("filename=")) {
                return Arrays.copyOfRange(body, head + 4, end);
            }
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                form.put(headers.substring(name + 6, headers.indexOf('"', name + 6)),
                        new String(body, head + 4, end - head - 4, StandardCharsets.UTF_8));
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
