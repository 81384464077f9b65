package server;

/**
 * Stand-in for what the H5 pages' calls (the WebView bridge) and the vendor services the app reaches through settings (OCR, WeChat tokens) call.
 */
final class WebApi {

    private WebApi() {
    }

    static void register(Backend b) {
    }
}
