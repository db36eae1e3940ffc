/*
 * Wraps an EaseUser whose username is always stored in lower case.
 */
package com.lannevan.cf_hospitalapp.ui.chat.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser{
    public RobotUser(String username){
        super(username.toLowerCase());
    }

}
