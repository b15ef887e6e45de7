package com.brivevel.lams.presenter;

/**
 * The presenter of the user screens.
 */
public class UserPresenter {
}
