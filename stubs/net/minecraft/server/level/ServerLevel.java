// Stand-in of the host, which these machines cannot have: only what this mod calls.
package net.minecraft.server.level;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.LevelAccessor;

public class ServerLevel implements LevelAccessor {
	/** Reports the particles that the server would send to the players nearby. */
	public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.println("particles " + type.name() + " x" + count + " at " + x + " " + y + " " + z);
		return count;
	}
}
