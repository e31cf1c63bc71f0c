/*
 * Swaps a player between item sets depending on which items their inventory holds, all from one
 * static entry point. When all four MODEL_ pieces are present, particles burst and a 20-tick timer
 * re-checks them. If they are still there, it consumes one of each, equips the BERSERKER_ set and
 * starts a 400-tick timer that takes the BERSERKER_ pieces back and restores MODEL_ pieces for
 * those it removed. Otherwise an ICHIMONJI_CHESTPLATE or SHEATHEUSED_CHESTPLATE toggles between
 * the ICHIMONJI_ kit with ENMA and KITETSU and the lone SHEATHEUSED_CHESTPLATE. Each timer is an
 * anonymous object that registers itself on the Forge event bus and unregisters itself when it
 * fires.
 */
package net.lorvovel.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.lorvovel.init.LorvovelModItems;

public class ArmorhealingProcedure {
	/**
	 * A null entity does nothing, and every inventory test yields false for anything but a Player,
	 * so only players reach any branch; the top-level branches exclude each other, so at most one
	 * swap starts per call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The four MODEL_ checks are joined with &&, so the first missing piece ends the test and
		// the else branch below is tried instead.
		if ((entity instanceof Player _playerHasItem
				? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.MODEL_BOOTS.get()))
				: false)
				&& (entity instanceof Player _playerHasItem
						? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.MODEL_LEGGINGS.get()))
						: false)
				&& (entity instanceof Player _playerHasItem
						? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.MODEL_CHESTPLATE.get()))
						: false)
				&& (entity instanceof Player _playerHasItem
						? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.MODEL_HELMET.get()))
						: false)) {
			// Particles go out only for a ServerLevel, but the timer below starts either way; the
			// call sends 35 particles around the entity with a spread of 1 on each axis and speed
			// 5.
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123777_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 35, 1, 1, 1, 5);
			}
			// Anonymous timer: start stores the delay and registers the object, tick counts server
			// ticks, and run fires once the count reaches the delay, here 20 ticks, about one
			// second at 20 ticks per second.
			new Object() {
				// Counts only END-phase server ticks since registration, so each server tick adds
				// exactly one.
				private int ticks = 0;
				private int waitTicks;
				// Shadows the captured world parameter, so run reads this field; start fills it
				// with the same level that was passed to execute.
				private LevelAccessor world;

				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					// From here on each server tick reaches tick until run unregisters this
					// object.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With waitTicks 20, ticks becomes 20 on the twentieth END phase and run
						// is called; the unregister at the end of run stops further calls.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// The four pieces are checked again because the player may have dropped or
					// moved them during the wait; if any is missing, nothing is removed or
					// equipped and only the unregister at the end of run happens.
					if (entity instanceof Player _playerHasItem
							? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.MODEL_BOOTS.get()))
							: false) {
						if ((entity instanceof Player _playerHasItem
								? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.MODEL_LEGGINGS.get()))
								: false)) {
							if ((entity instanceof Player _playerHasItem
									? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.MODEL_CHESTPLATE.get()))
									: false)) {
								if ((entity instanceof Player _playerHasItem
										? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.MODEL_HELMET.get()))
										: false)) {
									if (entity instanceof Player _player) {
										ItemStack _stktoremove = new ItemStack(LorvovelModItems.MODEL_HELMET.get());
										// Removes at most one item from the inventory, matched by
										// item type alone, so stack data such as damage is
										// ignored.
										_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
												_player.f_36095_.m_39730_());
									}
									if (entity instanceof Player _player) {
										ItemStack _stktoremove = new ItemStack(LorvovelModItems.MODEL_CHESTPLATE.get());
										_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
												_player.f_36095_.m_39730_());
									}
									if (entity instanceof Player _player) {
										ItemStack _stktoremove = new ItemStack(LorvovelModItems.MODEL_LEGGINGS.get());
										_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
												_player.f_36095_.m_39730_());
									}
									if (entity instanceof Player _player) {
										ItemStack _stktoremove = new ItemStack(LorvovelModItems.MODEL_BOOTS.get());
										_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
												_player.f_36095_.m_39730_());
									}
									// The 60 particles here mark the swap to the BERSERKER_ set,
									// denser than the 35 of the first burst.
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 60, 1, 1, 1, 5);
									}
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											// Slot indices 3, 2, 1 and 0 pair with HEAD, CHEST,
											// LEGS and FEET, as the LivingEntity branches show.
											// Any stack already in the slot goes back to the
											// inventory.
											_player.m_150109_().m_150079_(_player.m_150109_().f_35975_.set(3, new ItemStack(LorvovelModItems.BERSERKER_HELMET.get())));
											// Flags the inventory as changed after the direct
											// write to the armour list.
											_player.m_150109_().m_6596_();
										} else if (_ent instanceof LivingEntity _living) {
											// Entities without a player inventory get the piece
											// through the matching EquipmentSlot instead of a slot
											// index.
											_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(LorvovelModItems.BERSERKER_HELMET.get()));
										}
									}
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.m_150109_().m_150079_(_player.m_150109_().f_35975_.set(2, new ItemStack(LorvovelModItems.BERSERKER_CHESTPLATE.get())));
											_player.m_150109_().m_6596_();
										} else if (_ent instanceof LivingEntity _living) {
											_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(LorvovelModItems.BERSERKER_CHESTPLATE.get()));
										}
									}
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.m_150109_().m_150079_(_player.m_150109_().f_35975_.set(1, new ItemStack(LorvovelModItems.BERSERKER_LEGGINGS.get())));
											_player.m_150109_().m_6596_();
										} else if (_ent instanceof LivingEntity _living) {
											_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(LorvovelModItems.BERSERKER_LEGGINGS.get()));
										}
									}
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.m_150109_().m_150079_(_player.m_150109_().f_35975_.set(0, new ItemStack(LorvovelModItems.BERSERKER_BOOTS.get())));
											_player.m_150109_().m_6596_();
										} else if (_ent instanceof LivingEntity _living) {
											_living.m_8061_(EquipmentSlot.FEET, new ItemStack(LorvovelModItems.BERSERKER_BOOTS.get()));
										}
									}
									// After 400 ticks, swap the berserker set back to the model set
									new Object() {
										private int ticks = 0;
										private int waitTicks;
										private LevelAccessor world;

										// Called with 400 below, so the BERSERKER_ set stays on
										// for about 20 seconds at 20 ticks per second.
										public void start(LevelAccessor world, int waitTicks) {
											this.waitTicks = waitTicks;
											MinecraftForge.EVENT_BUS.register(this);
											this.world = world;
										}

										@SubscribeEvent
										public void tick(TickEvent.ServerTickEvent event) {
											if (event.phase == TickEvent.Phase.END) {
												this.ticks += 1;
												if (this.ticks >= this.waitTicks)
													run();
											}
										}

										// Unlike the outer timer, nothing is re-checked here. One
										// berserker piece of each kind is removed if present, and
										// only for a removed piece is its model piece written into
										// its slot, whose stack goes back to the inventory.
										private void run() {
											// Counts removed per piece, indexed by armour slot (3
											// helmet, 2 chestplate, 1 leggings, 0 boots), so each
											// restore block can test its own slot; an entry stays
											// 0 when the piece was not found or the entity is not
											// a Player.
											int[] _removed = new int[4];
											if (entity instanceof Player _player) {
												ItemStack _stktoremove = new ItemStack(LorvovelModItems.BERSERKER_HELMET.get());
												// The removal call's result is kept as the count
												// removed, 0 or 1 here because at most one item is
												// asked for.
												_removed[3] = _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
														_player.f_36095_.m_39730_());
											}
											if (entity instanceof Player _player) {
												ItemStack _stktoremove = new ItemStack(LorvovelModItems.BERSERKER_CHESTPLATE.get());
												_removed[2] = _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
														_player.f_36095_.m_39730_());
											}
											if (entity instanceof Player _player) {
												ItemStack _stktoremove = new ItemStack(LorvovelModItems.BERSERKER_LEGGINGS.get());
												_removed[1] = _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
														_player.f_36095_.m_39730_());
											}
											if (entity instanceof Player _player) {
												ItemStack _stktoremove = new ItemStack(LorvovelModItems.BERSERKER_BOOTS.get());
												_removed[0] = _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
														_player.f_36095_.m_39730_());
											}
											// Thirty particles of the type used for the swap to
											// BERSERKER_ go out before the restore, and thirty of
											// the first-burst type follow it.
											if (world instanceof ServerLevel _level) {
												_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 30, 1, 1, 1,
														5);
											}
											{
												Entity _ent = entity;
												if (_ent instanceof Player _player) {
													// Example: if the player threw away the
													// BERSERKER_HELMET, _removed[3] is 0 and slot 3 is
													// left as it is, so no MODEL_HELMET appears for a
													// piece that was not returned.
													if (_removed[3] > 0)
														_player.m_150109_().m_150079_(_player.m_150109_().f_35975_.set(3, new ItemStack(LorvovelModItems.MODEL_HELMET.get())));
													_player.m_150109_().m_6596_();
												} else if (_ent instanceof LivingEntity _living) {
													_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(LorvovelModItems.MODEL_HELMET.get()));
												}
											}
											{
												Entity _ent = entity;
												if (_ent instanceof Player _player) {
													if (_removed[2] > 0)
														_player.m_150109_().m_150079_(_player.m_150109_().f_35975_.set(2, new ItemStack(LorvovelModItems.MODEL_CHESTPLATE.get())));
													_player.m_150109_().m_6596_();
												} else if (_ent instanceof LivingEntity _living) {
													_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(LorvovelModItems.MODEL_CHESTPLATE.get()));
												}
											}
											{
												Entity _ent = entity;
												if (_ent instanceof Player _player) {
													if (_removed[1] > 0)
														_player.m_150109_().m_150079_(_player.m_150109_().f_35975_.set(1, new ItemStack(LorvovelModItems.MODEL_LEGGINGS.get())));
													_player.m_150109_().m_6596_();
												} else if (_ent instanceof LivingEntity _living) {
													_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(LorvovelModItems.MODEL_LEGGINGS.get()));
												}
											}
											{
												Entity _ent = entity;
												if (_ent instanceof Player _player) {
													if (_removed[0] > 0)
														_player.m_150109_().m_150079_(_player.m_150109_().f_35975_.set(0, new ItemStack(LorvovelModItems.MODEL_BOOTS.get())));
													_player.m_150109_().m_6596_();
												} else if (_ent instanceof LivingEntity _living) {
													_living.m_8061_(EquipmentSlot.FEET, new ItemStack(LorvovelModItems.MODEL_BOOTS.get()));
												}
											}
											if (world instanceof ServerLevel _level) {
												_level.m_8767_(ParticleTypes.f_123777_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 30, 1, 1, 1,
														5);
											}
											// Ends this inner timer; the outer timer already
											// unregistered itself right after its call to
											// start(world, 400) returned.
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, 400);
								}
							}
						}
					}
					// Runs whether or not the re-check passed, so the outer timer fires only once;
					// the inner timer started above is a separate registered object and keeps
					// running.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 20);
		} else if (((entity instanceof Player _playerHasItem
				? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.ICHIMONJI_CHESTPLATE.get()))
				: false))
				|| ((entity instanceof Player _playerHasItem
						? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.SHEATHEUSED_CHESTPLATE.get()))
						: false))) {
			// Going from the ICHIMONJI_ kit to SHEATHEUSED_CHESTPLATE needs the chestplate, ENMA,
			// KITETSU and the helmet all present. Example: a player with ICHIMONJI_CHESTPLATE but
			// no KITETSU and no SHEATHEUSED_CHESTPLATE passes the outer test yet matches neither
			// inner branch, so nothing changes.
			if (((entity instanceof Player _playerHasItem
					? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.ICHIMONJI_CHESTPLATE.get()))
					: false))
					&& (entity instanceof Player _playerHasItem
							? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.ENMA.get()))
							: false)
					&& (entity instanceof Player _playerHasItem
							? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.KITETSU.get()))
							: false)
					&& (entity instanceof Player _playerHasItem
							? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.ICHIMONJI_HELMET.get()))
							: false)) {
				// One of each of the four items is consumed, matched by item type only, before the
				// single replacement chestplate is written.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(LorvovelModItems.ICHIMONJI_HELMET.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(LorvovelModItems.ICHIMONJI_CHESTPLATE.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(LorvovelModItems.ENMA.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(LorvovelModItems.KITETSU.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// Only slot 2 is written; the helmet slot keeps whatever is left there
						// after the removals, and the stack that stood in slot 2 goes back to the
						// inventory.
						_player.m_150109_().m_150079_(_player.m_150109_().f_35975_.set(2, new ItemStack(LorvovelModItems.SHEATHEUSED_CHESTPLATE.get())));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(LorvovelModItems.SHEATHEUSED_CHESTPLATE.get()));
					}
				}
			} else if (((entity instanceof Player _playerHasItem
					? _playerHasItem.m_150109_().m_36063_(new ItemStack(LorvovelModItems.SHEATHEUSED_CHESTPLATE.get()))
					: false))) {
				// Reverse swap: one SHEATHEUSED_CHESTPLATE is consumed and the chestplate, helmet
				// and both blades are all created new.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(LorvovelModItems.SHEATHEUSED_CHESTPLATE.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// The Ichimonji chestplate and helmet are written into slots 2 and 3,
						// and what is there goes back to the inventory.
						_player.m_150109_().m_150079_(_player.m_150109_().f_35975_.set(2, new ItemStack(LorvovelModItems.ICHIMONJI_CHESTPLATE.get())));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(LorvovelModItems.ICHIMONJI_CHESTPLATE.get()));
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().m_150079_(_player.m_150109_().f_35975_.set(3, new ItemStack(LorvovelModItems.ICHIMONJI_HELMET.get())));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(LorvovelModItems.ICHIMONJI_HELMET.get()));
					}
				}
				// ENMA replaces whatever is in the main hand and KITETSU whatever is in the off
				// hand. Held stacks go back to the inventory.
				if (entity instanceof LivingEntity _entity) {
					// The held stack is read before the hand is overwritten so that a player gets
					// it back in the inventory afterwards.
					ItemStack _held = _entity.m_21120_(InteractionHand.MAIN_HAND);
					_entity.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(LorvovelModItems.ENMA.get()));
					if (_entity instanceof Player _player) {
						_player.m_150109_().m_150079_(_held);
						_player.m_150109_().m_6596_();
					}
				}
				if (entity instanceof LivingEntity _entity) {
					// Same pattern for the off hand: the stack held there is read first, then
					// replaced by KITETSU and returned to a player's inventory.
					ItemStack _held = _entity.m_21120_(InteractionHand.OFF_HAND);
					_entity.m_21008_(InteractionHand.OFF_HAND, new ItemStack(LorvovelModItems.KITETSU.get()));
					if (_entity instanceof Player _player) {
						_player.m_150109_().m_150079_(_held);
						_player.m_150109_().m_6596_();
					}
				}
			}
		}
	}
}
