/*
 * Declares an Android activity that adds nothing of its own, taking all its behavior from
 * Capacitor's BridgeActivity.
 */
package online.evravik.shop;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
