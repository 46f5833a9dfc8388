// Stand-ins for kotlinx.coroutines flow and channel types under their renamed names, each handing on to the real one.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

/** kotlinx.coroutines.channels.Channel (a command queue). */
interface CommandChannel : Channel<Any?>

/** kotlinx.coroutines.channels.Channel (a wake-up signal). */
interface SignalChannel : Channel<Any?>

/** kotlinx.coroutines.channels.ChannelIterator of a channel. */
class ChannelCursor(channel: ReceiveChannel<Any?>) : ChannelIterator<Any?> by channel.iterator()

private class Commands(channel: Channel<Any?>) : CommandChannel, Channel<Any?> by channel
private class Signals(channel: Channel<Any?>) : SignalChannel, Channel<Any?> by channel

/** Channel capacity from a Channel$default call: a masked-out capacity is RENDEZVOUS. */
private fun channelOf(capacity: Int, mask: Int, overflow: BufferOverflow?): Channel<Any?> =
    Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
        if (mask and 2 != 0 || overflow == null) BufferOverflow.SUSPEND else overflow)

object FlowFactory {
    @JvmStatic fun createChannel(capacity: Int, mask: Int, overflow: BufferOverflow?): CommandChannel =
        Commands(channelOf(capacity, mask, overflow))
}

object Channels {
    @JvmStatic fun create(capacity: Int, mask: Int, overflow: BufferOverflow?): SignalChannel =
        Signals(channelOf(capacity, mask, overflow))
}

object ChannelResults {
    @JvmStatic fun valueOrNull(result: Any?): Any? =
        if (result is kotlinx.coroutines.channels.ChannelResult<*>) result.getOrNull() else result
}

/** kotlinx.coroutines.channels.BufferedChannel as Channel(capacity, onBufferOverflow) makes it. */
class ChannelImpl(capacity: Int, onBufferOverflow: BufferOverflow) : Channel<Any?> by Channel(capacity, onBufferOverflow)
