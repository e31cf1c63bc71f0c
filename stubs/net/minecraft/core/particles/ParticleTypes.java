// Stand-in of the host, which these machines cannot have: only what this mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123777_ = new SimpleParticleType("f_123777_");
	public static final SimpleParticleType f_123813_ = new SimpleParticleType("f_123813_");
}
