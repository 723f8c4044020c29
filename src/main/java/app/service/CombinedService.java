package app.service;

import app.config.ServiceConfig;
import app.module.ServiceModule;

/**
 * A service module together with the configuration it runs with; built inside a critical
 * section so that both are read at one consistent moment.
 */
public final class CombinedService {
    public final ServiceModule module;
    public final ServiceConfig config;

    public CombinedService(ServiceModule module, ServiceConfig config) {
        this.module = module;
        this.config = config;
    }
}
