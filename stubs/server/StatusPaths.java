// Part of the API server stand-in (see StubServer): the paths of the status feed, publishing, video and territory videos.
package server;

public class StatusPaths {
    static void register() {
    }
}
