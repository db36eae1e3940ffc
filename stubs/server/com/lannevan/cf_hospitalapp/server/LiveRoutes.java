/*
 * Stand-in for the app's backend (which can't be had): part of the test-side HTTP server in
 * stubs/server.
 */
package com.lannevan.cf_hospitalapp.server;

class LiveRoutes extends Routes {
    LiveRoutes(BackendServer server) {
        super(server);
    }

    @Override
    void register() {
    }
}
