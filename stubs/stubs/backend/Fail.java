/*
 * Stand-in backend (part of stubs.backend, see BackendServer): an error answer, sent as
 * {"statusCode":code,"message":message} with the HTTP status code.
 */
package stubs.backend;

final class Fail extends RuntimeException {
    final int code;

    Fail(int code, String message) {
        super(message, null, false, false);
        this.code = code;
    }
}
