package com.game.crystal;

import android.os.Handler;

/**
 * Receives IAPListener's billing messages (10000 to 10002).
 */
public class IAPHandler extends Handler {
}
