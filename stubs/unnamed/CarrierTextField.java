// Stand-in for the legacy text field's text holder (TextDelegate: the text shown).
package unnamed;

public final class CarrierTextField {
    public final CharSequence text;

    public CarrierTextField(CharSequence text) {
        this.text = text;
    }
}
