/*
 * Holds MainActivity's five views as final fields, assigned once.
 */
package com.google.android.gms.internal.ads;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import views.CategoriesBinding;
import databinding.MainLayoutBinding;

/**
 * MainActivity's binding of activity_main: B the drawer layout, C the drawer menu, D the root and
 * E the main content.
 */
public final class fd {
    public final ConstraintLayout root;
    public final DrawerLayout B;
    public final CategoriesBinding C;
    public final ConstraintLayout D;
    public final MainLayoutBinding E;

    /**
     * Parameters fill the fields in order: drawerLayout to B, drawerMenu to C, main to D and
     * content to E.
     */
    public fd(ConstraintLayout root, DrawerLayout drawerLayout, CategoriesBinding drawerMenu, ConstraintLayout main,
            MainLayoutBinding content) {
        this.root = root;
        this.B = drawerLayout;
        this.C = drawerMenu;
        this.D = main;
        this.E = content;
    }
}
