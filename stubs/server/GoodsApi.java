package server;

/**
 * Stand-in for what goods promotion and its records call.
 */
final class GoodsApi {

    private GoodsApi() {
    }

    static void register(Backend b) {
    }
}
