// Part of the API server stand-in (see StubServer): the account paths (register, profile completion, account, tags, payment security, settings).
package server;

public class AccountPaths {
    static void register() {
    }
}
