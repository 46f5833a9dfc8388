/*
 * Density value that hands font scaling to a ScaleConverter. toSp packs a converted value with the
 * unit tag 4294967296L, and toPx accepts only values that carry that tag. equals, hashCode and
 * toString each cover density, fontScale and converter.
 */
package unnamed;

public final class DensityWithConverter implements DensityProvider {
	public final float density;
	public final float fontScale;
	public final ScaleConverter converter;

	public DensityWithConverter(float density, float fontScale, ScaleConverter converter) {
		this.density = density;
		this.fontScale = fontScale;
		this.converter = converter;
	}

	@Override
	public final long toSp(float f) {
		return ComposeNodeUtils.packUnit(this.converter.convertToSp(f), 4294967296L);
	}

	@Override
	public final float toPx(long j) {
		long j2 = TextUnitValue.getType(j);
		// Any other unit type hits the Sp-only error; if Errors.illegalState returns, the result
		// is 0.
		if (TextUnitType.matches(j2, 4294967296L)) {
			return this.converter.convertToDp(TextUnitValue.getValue(j));
		}
		Errors.illegalState("Only Sp can convert to Px");
		return 0.0f;
	}

	@Override
	public final float getDensity() {
		return this.density;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof DensityWithConverter) {
				DensityWithConverter densityWithConverter = (DensityWithConverter) other;
				// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
				// ==, so equals stays consistent with hashCode.
				int c = Float.compare(this.density, densityWithConverter.density);
				if (c == 0) {
					c = Float.compare(this.fontScale, densityWithConverter.fontScale);
					if (c == 0 &&
							this.converter.equals(densityWithConverter.converter)) {
						return true;
					}
				}
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int i = Float.hashCode(this.density);
		// Folds fontScale into density's hash with multiplier 31, then adds the converter's hash,
		// so the hash covers the same three fields that equals compares.
		int i2 = ComposeText.hashStep(this.fontScale, i * 31, 31);
		return this.converter.hashCode() + i2;
	}

	@Override
	public final float getFontScale() {
		return this.fontScale;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("DensityWithConverter(density=");
		stringBuilder.append(this.density);
		stringBuilder.append(", fontScale=");
		stringBuilder.append(this.fontScale);
		stringBuilder.append(", converter=");
		stringBuilder.append(this.converter);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
