package com.galneria.app;

import com.getcapacitor.BridgeActivity;

/**
 * Main activity; inherits all functionality from Capacitor BridgeActivity.
 */
public class MainActivity extends BridgeActivity {
}
