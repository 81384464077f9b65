package server;

/**
 * Stand-in for what coupons, write-off, pickup, mini-program orders and refunds call.
 */
final class OrderApi {

    private OrderApi() {
    }

    static void register(Backend b) {
    }
}
