package server;

/**
 * Stand-in for what chronic care: the 慢病管理 tab, special diseases, tasks and task recommendations call.
 */
final class TaskApi {

    private TaskApi() {
    }

    static void register(Backend b) {
    }
}
