package server;

/**
 * Stand-in for what the scanners and document viewers call.
 */
final class ScanApi {

    private ScanApi() {
    }

    static void register(Backend b) {
    }
}
