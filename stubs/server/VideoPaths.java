// Part of the API server stand-in (see StubServer): the paths of recording, publishing and watching videos.
package server;

public class VideoPaths {
    static void register() {
    }
}
