/*
 * Runs three checked JMS exceptions through JmsPoolExceptionSupport.toRuntimeException and prints
 * each result's class, message, error code and cause type, so the conversion can be seen outside
 * the unit tests.
 */
package org.apache.activemq.jms.pool;

import jakarta.jms.InvalidDestinationException;
import jakarta.jms.JMSException;
import jakarta.jms.JMSRuntimeException;
import jakarta.jms.MessageEOFException;
import jakarta.jms.TransactionRolledBackException;

public final class JmsPoolExceptionSupportExample {

    /**
     * Converts a few checked exceptions and prints what each becomes.
     */
    public static void main(String[] args) {
        // MessageEOFException is here as a type the tests expect to fall back to plain
        // JMSRuntimeException.
        JMSException[] examples = {
            new InvalidDestinationException("no such queue", "E404"),
            new TransactionRolledBackException("commit failed", "E17"),
            new MessageEOFException("end of stream", "E1")
        };
        for (JMSException e : examples) {
            JMSRuntimeException r = JmsPoolExceptionSupport.toRuntimeException(e);
            System.out.println(r.getClass().getSimpleName() + ": message=\"" + r.getMessage()
                + "\", errorCode=" + r.getErrorCode() + ", cause=" + r.getCause().getClass().getSimpleName());
        }
    }
}
