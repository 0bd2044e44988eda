/*
 * Converts checked JMS exceptions into their unchecked JMSRuntimeException counterparts, keeping
 * the message, the error code and the original exception as the cause. One static helper tests the
 * exception against each known JMS subtype in turn and falls back to the generic runtime exception
 * when none matches.
 */
package org.apache.activemq.jms.pool;

import jakarta.jms.IllegalStateRuntimeException;
import jakarta.jms.InvalidClientIDException;
import jakarta.jms.InvalidClientIDRuntimeException;
import jakarta.jms.InvalidDestinationException;
import jakarta.jms.InvalidDestinationRuntimeException;
import jakarta.jms.InvalidSelectorException;
import jakarta.jms.InvalidSelectorRuntimeException;
import jakarta.jms.JMSException;
import jakarta.jms.JMSRuntimeException;
import jakarta.jms.JMSSecurityException;
import jakarta.jms.JMSSecurityRuntimeException;
import jakarta.jms.MessageFormatException;
import jakarta.jms.MessageFormatRuntimeException;
import jakarta.jms.MessageNotWriteableException;
import jakarta.jms.MessageNotWriteableRuntimeException;
import jakarta.jms.ResourceAllocationException;
import jakarta.jms.ResourceAllocationRuntimeException;
import jakarta.jms.TransactionInProgressException;
import jakarta.jms.TransactionInProgressRuntimeException;
import jakarta.jms.TransactionRolledBackException;
import jakarta.jms.TransactionRolledBackRuntimeException;

final class JmsPoolExceptionSupport {

    /**
     * Private so the class is never instantiated; it only holds a static helper.
     */
    private JmsPoolExceptionSupport() {
    }

    /**
     * Returns the converted exception rather than throwing it, so the caller decides where to
     * throw. e must be non-null, since its message and error code are read straight away. A
     * subclass of any listed type is matched by its listed ancestor.
     */
    static JMSRuntimeException toRuntimeException(JMSException e) {
        final String message = e.getMessage();
        final String errorCode = e.getErrorCode();

        // Fully qualified because the simple name would resolve to
        // java.lang.IllegalStateException, which Java imports implicitly.
        if (e instanceof jakarta.jms.IllegalStateException) {
            return new IllegalStateRuntimeException(message, errorCode, e);
        } else if (e instanceof InvalidClientIDException) {
            return new InvalidClientIDRuntimeException(message, errorCode, e);
        } else if (e instanceof InvalidDestinationException) {
            return new InvalidDestinationRuntimeException(message, errorCode, e);
        } else if (e instanceof InvalidSelectorException) {
            return new InvalidSelectorRuntimeException(message, errorCode, e);
        } else if (e instanceof JMSSecurityException) {
            return new JMSSecurityRuntimeException(message, errorCode, e);
        } else if (e instanceof MessageFormatException) {
            return new MessageFormatRuntimeException(message, errorCode, e);
        } else if (e instanceof MessageNotWriteableException) {
            return new MessageNotWriteableRuntimeException(message, errorCode, e);
        } else if (e instanceof ResourceAllocationException) {
            return new ResourceAllocationRuntimeException(message, errorCode, e);
        } else if (e instanceof TransactionInProgressException) {
            return new TransactionInProgressRuntimeException(message, errorCode, e);
        } else if (e instanceof TransactionRolledBackException) {
            return new TransactionRolledBackRuntimeException(message, errorCode, e);
        }

        // Reached by a plain JMSException or any unlisted subtype; for example, message "x" and
        // code "42" become a JMSRuntimeException with the same message and code.
        return new JMSRuntimeException(message, errorCode, e);
    }
}
