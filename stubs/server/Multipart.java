// Part of the API server stand-in (see StubServer): reads multipart/form-data bodies as
// HttpRequests' upload builders send them; text fields become params, file fields become Parts.
package server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Scans the body byte by byte for each "--boundary" delimiter and stops at the closing "--" or
 * when no further delimiter follows. Each part's headers end at the first blank line, and its
 * content ends two bytes before the next delimiter. Parts without a quoted name attribute are
 * dropped.
 */
class Multipart {

    static void parse(byte[] body, String contentType, StubServer.Request request) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (name != null) {
                    if (fileName != null) {
                        request.files.put(name, new StubServer.Part(fileName, contentType(headers), content));
                    } else {
                        request.params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int s = i + marker.length();
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static String contentType(String headers) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-type:")) {
                return line.substring(13).trim();
            }
        }
        return "application/octet-stream";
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
