package server;

/**
 * Stand-in for what the 发现 tab: medicines, special medicines, diseases, favourites and search call.
 */
final class FindApi {

    private FindApi() {
    }

    static void register(Backend b) {
    }
}
