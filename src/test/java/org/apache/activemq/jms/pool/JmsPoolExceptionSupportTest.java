/*
 * Unit tests that pin down what JmsPoolExceptionSupport.toRuntimeException must do: listed checked
 * JMS exceptions map to their exact runtime counterparts, an unlisted subtype maps to the base
 * JMSRuntimeException, and null is rejected with a NullPointerException. Every conversion case
 * goes through assertConverted, which also requires the message and error code to carry over and
 * the original exception to be kept as the cause.
 */
package org.apache.activemq.jms.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
import jakarta.jms.MessageEOFException;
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
import org.junit.Test;

public class JmsPoolExceptionSupportTest {

    /**
     * Each listed checked type becomes exactly its runtime counterpart.
     */
    @Test
    public void convertsEachListedTypeToItsRuntimeType() {
        // jakarta.jms.IllegalStateException is written out in full because the bare name would
        // resolve to java.lang.IllegalStateException.
        assertConverted(IllegalStateRuntimeException.class, new jakarta.jms.IllegalStateException("closed", "E1"));
        assertConverted(InvalidClientIDRuntimeException.class, new InvalidClientIDException("taken", "E2"));
        assertConverted(InvalidDestinationRuntimeException.class, new InvalidDestinationException("no queue", "E3"));
        assertConverted(InvalidSelectorRuntimeException.class, new InvalidSelectorException("bad selector", "E4"));
        assertConverted(JMSSecurityRuntimeException.class, new JMSSecurityException("denied", "E5"));
        assertConverted(MessageFormatRuntimeException.class, new MessageFormatException("not an int", "E6"));
        assertConverted(MessageNotWriteableRuntimeException.class, new MessageNotWriteableException("read-only", "E7"));
        assertConverted(ResourceAllocationRuntimeException.class, new ResourceAllocationException("full", "E8"));
        assertConverted(TransactionInProgressRuntimeException.class, new TransactionInProgressException("in tx", "E9"));
        assertConverted(TransactionRolledBackRuntimeException.class, new TransactionRolledBackException("undone", "E10"));
    }

    /**
     * A subtype the helper does not list falls back to the base runtime type.
     */
    @Test
    public void fallsBackToJmsRuntimeExceptionForUnlistedType() {
        // MessageEOFException is a JMSException subtype not among those checked above, so the
        // expected result is exactly JMSRuntimeException and not any subclass of it.
        assertConverted(JMSRuntimeException.class, new MessageEOFException("end of stream", "E11"));
    }

    /**
     * A null argument is not accepted.
     */
    @Test(expected = NullPointerException.class)
    public void rejectsNull() {
        // The test checks only the exception type, so the NullPointerException may come from the
        // helper itself or from any dereference inside it.
        JmsPoolExceptionSupport.toRuntimeException(null);
    }

    /**
     * Converts the exception and checks the exact class, message, error code and cause.
     */
    private static void assertConverted(Class<?> expected, JMSException e) {
        JMSRuntimeException result = JmsPoolExceptionSupport.toRuntimeException(e);
        // Comparing the Class objects rather than using instanceof means a subclass such as
        // MessageFormatRuntimeException would fail the fallback case.
        assertSame(expected, result.getClass());
        assertEquals(e.getMessage(), result.getMessage());
        assertEquals(e.getErrorCode(), result.getErrorCode());
        // Identity check: the cause must be the very exception passed in, not a copy or a further
        // wrapper.
        assertSame(e, result.getCause());
    }
}
