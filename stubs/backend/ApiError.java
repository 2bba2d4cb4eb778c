/*
 * Stand-in for the app's backend (the server behind RetrofitFactory's base URL): a refused
 * request. The server answers it with this HTTP status and {"success": false, "message": ...},
 * the body the app's CallbackWrapper reads the message from.
 */
package backend;

final class ApiError extends RuntimeException {
    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
