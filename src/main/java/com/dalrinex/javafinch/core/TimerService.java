/*
 * Times a block: timeBlock runs the given function, measures wall-clock time around it, logs the
 * label and elapsed seconds through a TimingMessage, then returns the block's result. The single
 * instance is created and published by the static initializer.
 */
package com.dalrinex.javafinch.core;

import java.util.Date;

import scala.Function0;
import scala.ScalaObject;

public final class TimerService implements ScalaObject {
     public <T> T timeBlock(String label, Function0<T> block) {
         Logger log = new Logger("Timer");
         
         long start = new Date().getTime();
         // If the block throws, the exception propagates and no timing is logged.
         T result = block.apply();
         long end = new Date().getTime();
         
         // Milliseconds divided by 1000.0 give seconds, so 1500 ms logs as label(1.5s).
         final TimingMessage message = new TimingMessage(label, (end - start) / 1000.0);
         log.logInfo(message);
         return result;
     }
     
     public static TimerService instance;
     
     private TimerService() {
    	 super();
         instance = this;
     }
     
     static {
    	 // 초기화 되어있지 않으므로 클래스 로더에 의해서라도 초기화 꼭 해야한다. 그러므로 아래는 지울수 없는 코드이다.!!
    	 new TimerService();
     }
}
