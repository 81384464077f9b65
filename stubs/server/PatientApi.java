package server;

/**
 * Stand-in for what patients, tags, sign-ins, patient registration and content sent to patients call.
 */
final class PatientApi {

    private PatientApi() {
    }

    static void register(Backend b) {
    }
}
