/*
 * Signs in through authlib's Yggdrasil service and installs the result as the client's session.
 * Login creates a user authentication from the shared static service and logs in. It then reads
 * the selected profile's name and id, the token and the user type, packs them into a class_320,
 * and writes that into class_310 through SessionAccessor. A failed login prints the error and
 * changes nothing.
 */
package com.quanenix.mc.quiver;

import com.mojang.authlib.Agent;
import com.mojang.authlib.UserAuthentication;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;
import com.mojang.util.UUIDTypeAdapter;
import com.quanenix.mc.quiver.mixin.SessionAccessor;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_320;

public class LoggerInner {
    /**
     * Random client token, made once when the class loads and reused by every Login call through
     * the service below.
     */
    private static final String uniqueToken = UUIDTypeAdapter.fromUUID(UUID.randomUUID());
    private static final YggdrasilAuthenticationService authenticationService = new YggdrasilAuthenticationService(
            class_310.method_1551().method_1487(), uniqueToken);
    private static final MinecraftSessionService sessionService = authenticationService.createMinecraftSessionService();

    @Environment(EnvType.CLIENT)
    public static void Login () {
        UserAuthentication userAuthentication = authenticationService.createUserAuthentication(Agent.MINECRAFT);
        userAuthentication.setUsername("");
        userAuthentication.setPassword("");

        try {
            userAuthentication.logIn();
        } catch (AuthenticationException e) {
            e.printStackTrace();
            // No profile is selected after a failed login, so the session cannot be built
            return;
        }

        // Reached only when logIn threw no AuthenticationException, so a selected profile is
        // expected here.
        String uName = userAuthentication.getSelectedProfile().getName();
        UUID uuid = userAuthentication.getSelectedProfile().getId();
        String accessToken = userAuthentication.getAuthenticatedToken();
        String sessionType = userAuthentication.getUserType().getName();

        // The UUID goes in as UUIDTypeAdapter's undashed string, the same form used for
        // uniqueToken.
        class_320 session = new class_320 (uName, UUIDTypeAdapter.fromUUID(uuid), accessToken, sessionType);

        ((SessionAccessor)class_310.method_1551()).setSession(session);
    }
}
