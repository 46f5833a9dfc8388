// Stand-in for androidx.compose.foundation.interaction (Interaction, PressInteraction, HoverInteraction, FocusInteraction) under the names the code uses.
package unnamed

interface Interaction

interface UserInteraction : Interaction

interface InteractionEvent : UserInteraction

/** PressInteraction.Press */
open class PressStart(@JvmField val pressPosition: Long) : InteractionEvent

class PressEvent(pressPosition: Long) : PressStart(pressPosition)

/** PressInteraction.Release */
class PressRelease(@JvmField val press: PressStart) : InteractionEvent

/** PressInteraction.Cancel */
class PressCancel(@JvmField val press: PressStart) : InteractionEvent

/** HoverInteraction.Enter */
open class HoverEnter : InteractionEvent

class HoverEvent : HoverEnter()

/** HoverInteraction.Exit */
class HoverExit(@JvmField val enter: HoverEnter) : InteractionEvent

/** FocusInteraction.Focus */
open class FocusGained : InteractionEvent

class FocusEvent : FocusGained()

/** FocusInteraction.Unfocus */
class FocusLost(@JvmField val focus: FocusGained) : InteractionEvent
