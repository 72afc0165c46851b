/*
 * Static shortcut that delegates timing of a block to TimerService.instance.
 */
package com.dalrinex.javafinch.core;

import scala.Function0;

public final class Timing {
     public static final <T> T measure(String label, Function0<T> block) {
         return TimerService.instance.timeBlock(label, block);
     }
}
