/*
 * Checks that creating Main opens the slot machine screen and that sign-in is requested only when
 * the app type is Android and the resolver reports no signed-in player.
 */
package com.privovex.game;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import actionresolver.ActionResolver;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import org.junit.Before;
import org.junit.Test;

public class MainTest {

    @Before
    public void setUp() {
        Headless.setUp();
    }

    @Test
    public void createShowsTheSlotsAndSignsInOnlyOnAndroidWhenSignedOut() {
        ActionResolver actionResolver = mock(ActionResolver.class);
        Main game = new Main(actionResolver);
        game.create();
        assertTrue(game.getScreen() instanceof SlotRenderer);
        verify(actionResolver, never()).loginGPGS();

        // The spy reports Android as the type and keeps the headless app's other behaviour.
        Application android = spy(Headless.app);
        doReturn(Application.ApplicationType.Android).when(android).getType();
        Gdx.app = android;
        new Main(actionResolver).create();
        verify(actionResolver).loginGPGS();

        when(actionResolver.getSignedInGPGS()).thenReturn(true);
        new Main(actionResolver).create();
        // verify without a count means exactly one call in total, so a login from the signed-in
        // create would fail it.
        verify(actionResolver).loginGPGS();
    }
}
