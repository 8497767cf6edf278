// Part of the API server stand-in (see StubServer): the paths of chat, its cards, moderation notices, the message centre and push.
package server;

public class ChatPaths {
    static void register() {
    }
}
