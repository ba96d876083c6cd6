package com.privovex.game;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;
import java.nio.file.Paths;

import org.mockito.stubbing.Answer;

/**
 * Shared test set-up: one headless application whose preferences lie under target/, a mocked
 * GL20 on which SpriteBatch's shader compiles, and mocked graphics (480x800) and input.
 */
public class Headless {
    public static HeadlessApplication app;

    // Starts the application once; mocks GL, graphics and input afresh and empties the wallet.
    public static void setUp() {
        if (app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // Preferences are kept relative to the home folder, so point them at target/prefs.
            config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
                    .relativize(Paths.get("target", "prefs").toAbsolutePath()).toString();
            // No render loop: the tests render the screens themselves.
            config.updatesPerSecond = -1;
            app = new HeadlessApplication(new ApplicationAdapter() {}, config);
        }
        Gdx.app = app;

        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Textures get a handle, so that disposing them deletes it.
        when(gl.glGenTexture()).thenReturn(1);
        Answer<Void> success = invocation -> {
            invocation.<IntBuffer>getArgument(2).put(0, 1);
            return null;
        };
        doAnswer(success).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
        doAnswer(success).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
        Gdx.gl = Gdx.gl20 = gl;

        Gdx.graphics = mock(Graphics.class);
        when(Gdx.graphics.getWidth()).thenReturn(480);
        when(Gdx.graphics.getHeight()).thenReturn(800);
        Gdx.input = mock(Input.class);

        Preferences prefs = app.getPreferences("wallet");
        prefs.clear();
        prefs.flush();
    }

    // Renders one frame of the game's screen with a fresh touch at world x, y (y up).
    public static void tap(Main game, int x, int y) {
        when(Gdx.input.justTouched()).thenReturn(true);
        when(Gdx.input.isTouched()).thenReturn(true);
        when(Gdx.input.getX()).thenReturn(x);
        when(Gdx.input.getY()).thenReturn(800 - y);
        game.render();
        when(Gdx.input.justTouched()).thenReturn(false);
        when(Gdx.input.isTouched()).thenReturn(false);
    }
}
