/*
 * Adds nothing to BaseActivity: it shows its title and start extras.
 */
package com.lc.lixing.activity;

public class SalesActivityOld extends BaseActivity {
}
