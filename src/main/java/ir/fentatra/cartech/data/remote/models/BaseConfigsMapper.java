/*
 * Singleton mapper that copies a ConfigsResponse's three pairs into BaseConfigs.
 */
package ir.fentatra.cartech.data.remote.models;

import unnamed.ConfigsResponse;

public final class BaseConfigsMapper {
    public static final int $stable = 0;
    public static final BaseConfigsMapper INSTANCE = new BaseConfigsMapper();

    private BaseConfigsMapper() {
    }

    public final BaseConfigs from(ConfigsResponse response) {
        response.getClass();
        // Only the inactive pair's second value is clamped; a null response fails at getClass.
        return new BaseConfigs(response.app.first, response.app.second, response.client.first, response.client.second, response.inactive.first, BaseConfigs.Companion.clampInactiveDays(response.inactive.second));
    }
}
