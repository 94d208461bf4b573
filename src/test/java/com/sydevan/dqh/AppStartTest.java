package com.sydevan.dqh;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sydevan.dqh.mvp.ui.LoginActivity;

import org.junit.Test;

/** J1: the app boots and, logged out, its launcher shows the login screen. */
public class AppStartTest extends AppTestSupport {

    @Test
    public void loggedOutStartShowsLogin() {
        Activity first = launch();
        // Printed so a failing run shows which screen opened and what it displayed.
        String text = screenText(first.getWindow().getDecorView());
        System.out.println("== first screen: " + first.getClass().getSimpleName() + " ==\n" + text);
        // The manifest's launcher activity must be the login screen while no account is cached.
        assertTrue(first instanceof LoginActivity);
        assertTrue(first.findViewById(R.id.loginBT).isShown());
    }
}
