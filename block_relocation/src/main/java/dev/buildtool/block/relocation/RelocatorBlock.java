/*
 * Moves a connected group of relocator platforms, together with the blocks touching their open
 * sides, one cell in a direction chosen by the side power came from. A neighbor update that brings
 * power records that side in the RelocatorEntity and schedules a tick one tick later. The tick
 * gathers every connected Relocator and cancels the move if any moving cell would run into a cell
 * that stays put. Otherwise it clears all cells, re-places them shifted, sends block entity data
 * to nearby players, shifts scheduled ticks and shifts entities resting on top. Placement goes
 * through setBlockStateSilently, so moved blocks are not notified as they are removed and
 * re-placed.
 */
package dev.buildtool.block.relocation;

import dev.buildtool.block.relocation.api.Relocator;
import dev.buildtool.protos.DefaultBlock;
import dev.buildtool.protos.Functions;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.network.ServerSidePacketRegistry;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_1949;
import net.minecraft.class_1954;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2777;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_2902;
import net.minecraft.class_310;
import net.minecraft.class_3193;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class RelocatorBlock extends DefaultBlock implements class_2343 {
	/**
	 * A state is left behind if it is air, liquid, returns -1.0 from method_26214 when queried
	 * with a null world and position, or carries either of the two class_3481 tags; everything
	 * else is grabbed.
	 */
	private static final Predicate<class_2680> notGrabbed = blockState -> blockState.method_26215() || blockState.method_26207().method_15797() || blockState.method_26214(null, null) == -1.0f || blockState.method_26164(class_3481.field_15503) || blockState.method_26164(class_3481.field_15480);
	private static final Predicate<class_2680> grabbed = notGrabbed.negate();
	public RelocatorBlock(class_4970.class_2251 settings) {
		super(settings);
	}
	
	/**
	 * Each placed relocator gets a fresh RelocatorEntity, which holds the direction map and the
	 * power side that the tick reads.
	 */
	@Override
	public class_2586 method_10123(class_1922 blockView) { return BlockRelocation.relocatorEntityType.method_11032(); }
	
	/**
	 * The editing screen opens only when world.field_9236 is set and the block entity really is a
	 * RelocatorEntity; field_5812 is returned in every case.
	 */
	@SuppressWarnings("all")
	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		if (world.field_9236) {
			final class_2586 blockEntity = world.method_8321(pos);
			if (blockEntity instanceof RelocatorEntity) {
				this.openGui((RelocatorEntity) blockEntity);
			}
		}
		return class_1269.field_5812;
	}
	
	@Environment(EnvType.CLIENT)
	private void openGui(RelocatorEntity entity) {
		class_310.method_1551().method_1507(new RelocatorUI(entity));
	}
	
	/**
	 * Records which side power came from and schedules a tick with delay 1, and the move itself
	 * happens in method_9588; notifications for which getPowerIncomingDirection gives null are
	 * ignored.
	 */
	@Override
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
		super.method_9612(state, world, pos, block, fromPos, notify);
		class_2350 from = Functions.getPowerIncomingDirection(fromPos, pos, block, world);
		if (from != null) {
			RelocatorEntity pusherEntity = (RelocatorEntity) world.method_8321(pos);
			assert pusherEntity != null;
			// Repeated notifications from one neighbor alternate: the first from P schedules a
			// move and remembers P, the next from P clears the memory and returns without
			// scheduling, and a third schedules again. A notification from a different neighbor Q
			// always schedules and remembers Q instead.
			if (pusherEntity.lastNotificationPosition != null) {
				if (pusherEntity.lastNotificationPosition.equals(fromPos)) {
					pusherEntity.lastNotificationPosition = null;
					return;
				}
				pusherEntity.lastNotificationPosition = fromPos;
			} else pusherEntity.lastNotificationPosition = fromPos;
			// The side is only looked up in the direction map when the tick runs, so the last
			// notification before the tick decides the direction.
			pusherEntity.from = from;
			world.method_8397().method_8676(pos, this, 1);
		}
	}
	
	/**
	 * Both of the scheduler's tick sets are read by reflection first; if either cannot be found or
	 * read, the method logs and moves nothing, so no block is moved without its pending ticks.
	 */
	@SuppressWarnings("all")
	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
		class_1949<class_2248> tickScheduler = world.method_14196();
		Field hashsetField = Functions.getSecureField(tickScheduler.getClass(), 2);
		Field treesetField = Functions.getSecureField(tickScheduler.getClass(), 3);
		if (hashsetField != null && hashsetField.getType() == Set.class &&
				treesetField != null && treesetField.getType() == TreeSet.class) {
			HashSet<class_1954<class_2248>> tickHashSet;
			TreeSet<class_1954<class_2248>> tickTreeSet;
			try {
				tickHashSet = (HashSet<class_1954<class_2248>>) hashsetField.get(tickScheduler);
				tickTreeSet = (TreeSet<class_1954<class_2248>>) treesetField.get(tickScheduler);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				BlockRelocation.LOGGER.fatal("Couldn't obtain tick sets");
				return;
			}
			RelocatorEntity relocatorEntity = (RelocatorEntity) world.method_8321(pos);
			if (relocatorEntity != null) {
				class_2350 to = relocatorEntity.directions.get(relocatorEntity.from);
				// Connected Relocator positions, found by the shared helper with a bound of 2500,
				// make up the group that moves together.
				HashSet<class_2338> checkedPositions = Functions.getConnectedPositions(Relocator.class, pos, world, 2500);
				checkedPositions.add(pos); //add this block to the collection
				//blocker position and state
				HashMap<class_2338, class_2680> blockers = new HashMap<>(checkedPositions.size());
				HashSet<class_2338> grabbedPositions = new HashSet<>(checkedPositions.size());
				HashMap<class_2338, Relocator> relocatorHashMap = new HashMap<>();
				// This first pass only decides whether the move is possible: each Relocator, and
				// each grabbable neighbor on a side it leaves open, counts as a moving cell.
				for (class_2338 position : checkedPositions) {
					class_2586 blockEntity = world.method_8321(position);
					if (blockEntity instanceof Relocator) {
						Relocator relocator = (Relocator) blockEntity;
						grabbedPositions.add(position); //the platform moves too, so its own forward cell is checked
						for (class_2350 checkedDir : class_2350.values()) {
							class_2338 side = position.method_10093(checkedDir);
							class_2680 sideState = world.method_8320(side);
							boolean sideClosed = relocator.isSideClosed(checkedDir);
							if (!sideClosed && grabbed.test(sideState)) {
								grabbedPositions.add(side);
								relocatorHashMap.put(side, relocator);
							}
						}
					}
				}
				// A grabbed block or connected platform whose forward cell is neither air nor
				// liquid, and is not itself being moved, blocks the whole move. Nothing is moved
				// unless the blockers map is empty.
				for (class_2338 grabbedPosition : grabbedPositions) {
					class_2338 ahead = grabbedPosition.method_10093(to);
					class_2680 stateAhead = world.method_8320(ahead);
					// Cells that are moving themselves are skipped because every moving cell is
					// vacated before anything is placed. Example: with two platforms in a row, the
					// cell ahead of the back one is the front one, which is not a blocker.
					if (!stateAhead.method_26215() && !stateAhead.method_26207().method_15797() && !grabbedPositions.contains(ahead)) {
						blockers.put(ahead, stateAhead); //the block ahead doesn't move, so mark it as a blocker
					}
				}
				// Every blocker is logged by name and coordinates, although one is enough to
				// cancel the move.
				for (class_2338 position : blockers.keySet()) {
					BlockRelocation.LOGGER.info("Blocked by {} at {} {} {}",
							blockers.get(position).method_26204().method_9518().getString(),
							position.method_10263(), position.method_10264(), position.method_10260());
				}
				if (blockers.isEmpty()) {
					// This second pass builds the real move list; positionCheckSet stops a cell
					// that touches two relocators, or a relocator lying beside another, from being
					// recorded twice.
					HashSet<BlockData> blockData = new HashSet<>(checkedPositions.size());
					HashSet<class_2338> positionCheckSet = new HashSet<>(checkedPositions.size());
					HashSet<class_1297> entities = new HashSet<>();
					for (class_2338 position : checkedPositions) {
						class_2586 blockEntity = world.method_8321(position);
						if (blockEntity instanceof Relocator) {
							Relocator relocator = (Relocator) blockEntity;
							for (class_2350 direction : class_2350.values()) {
								if (!relocator.isSideClosed(direction)) {
									class_2338 sidePosition = position.method_10093(direction);
									class_2680 blockState = world.method_8320(sidePosition);
									if (grabbed.test(blockState)) {
										class_2586 sideEntity = world.method_8321(sidePosition);
										// Before a block with a block entity moves, each player
										// within 7 blocks whose open container is not a class_1723
										// and has a slot backed by that block entity gets
										// method_7346.
										if (sideEntity != null) {
											//Stop player from interacting with this container
											List<class_1657> playerEntities = world.method_8390(class_1657.class, new class_238(sidePosition).method_1014(7), null);
											for (class_1657 playerEntity : playerEntities) {
												class_1703 container = playerEntity.field_7512;
												if (!Functions.isSuperClass(container, class_1723.class)) {
													for (class_1735 slot : container.field_7761) {
														class_1263 inventory = slot.field_7871;
														if (inventory == sideEntity) {
															//We've got a match
															((class_3222) playerEntity).method_7346();
															break;
														}
													}
												}
											}
										}
										if (!positionCheckSet.contains(sidePosition)) {
											BlockData data = new BlockData(blockState, sidePosition, sideEntity);
											blockData.add(data);
											positionCheckSet.add(sidePosition);
											// Entities in the one-block box at method_10084 of
											// each moved cell are collected now, before any block
											// changes, so they can be shifted with the blocks at
											// the end.
											entities.addAll(world.method_8390(class_1297.class, new class_238(sidePosition.method_10084()), null));
										}
									}
								}
							}
							if (!positionCheckSet.contains(position)) {
								BlockData data = new BlockData(position, (class_2586) relocator);
								blockData.add(data);
								positionCheckSet.add(position);
								entities.addAll(world.method_8390(class_1297.class, new class_238(position.method_10084()), null));
							}
						}
					}
					// All cells are cleared before any is placed. Example: with platforms at x and
					// x+1 moving toward +x, placing the first at x+1 and then clearing x+1 for the
					// second would wipe it out.
					for (BlockData blockDatum : blockData) {
						class_2338 toClear = blockDatum.position;
						world.method_8544(toClear); //remove the block entity before clearing the block
						//Remove the blocks
						setBlockStateSilently(world, toClear, class_2246.field_10124.method_9564(), 2, 512);
					}
					for (BlockData blockDatum : blockData) {
						// Each saved state is placed one cell along to, and its saved tag is
						// loaded into whatever block entity that placement created.
						class_2338 toPut = blockDatum.position.method_10093(to); //next position where it should go
						setBlockStateSilently(world, toPut, blockDatum.blockState, 2, 512);
						class_2586 blockEntity = world.method_8321(toPut);
						if (blockEntity != null) {
							blockEntity.method_11014(blockDatum.blockState, blockDatum.entityTag);
							// The destination is set after the tag is loaded, so it is the last
							// position applied to the entity.
							blockEntity.method_10998(toPut);
							//Sync with nearby players
							final int viewDistance = 70;
							List<class_1657> closest = world.method_8390(class_1657.class, new class_238(pos).method_1014(viewDistance), null);
							if (!closest.isEmpty()) {
								class_2540 packetData = new class_2540(Unpooled.buffer());
								packetData.method_10807(toPut); //dest position
								packetData.method_10794(blockDatum.entityTag);//nbt
								packetData.method_10804(class_2248.method_9507(blockDatum.blockState));//state
								for (class_1657 player : closest) {
									class_3222 serverPlayerEntity = (class_3222) player;
									ServerSidePacketRegistry.INSTANCE.sendToPlayer(serverPlayerEntity, BlockRelocation.PLATFORMSYNC, packetData);
								}
							}
						}
					}
					// Scheduled ticks at moved cells are rebuilt one cell along to with the same
					// method_8683 value and the same field_9321 and field_9320, so pending ticks
					// follow their blocks.
					HashSet<class_1954<class_2248>> toRemove = new HashSet<>(); //saves the scheduled ticks that we want to remove
					HashSet<class_1954<class_2248>> toAdd = new HashSet<>(); //saves scheduled ticks that have been moved and need to be added again
					if (tickHashSet.size() > 0) {
						// The outer loop runs over the smaller collection, and a tick matches a
						// block when its field_9322 equals the block's old position. Example: with
						// 3 moved blocks and 40 ticks, the blocks form the outer loop.
						if (blockData.size() < tickHashSet.size()) {
							//fewer moved blocks than scheduled ticks, so iterate over the moved blocks first
							for (BlockData blockDatum : blockData) {
								for (class_1954<class_2248> blockScheduledTick : tickHashSet) {
									if (blockDatum.position.equals(blockScheduledTick.field_9322)) {
										toRemove.add(blockScheduledTick); //removed after the loop to prevent concurrent modification
										toAdd.add(new class_1954<>(blockDatum.position.method_10093(to), blockScheduledTick.method_8683(),
												blockScheduledTick.field_9321, blockScheduledTick.field_9320));
										break; //stop searching
									}
								}
							}
						} else {
							//fewer scheduled ticks than moved blocks, so iterate over the ticks first
							for (class_1954<class_2248> blockScheduledTick : tickHashSet) {
								for (BlockData blockDatum : blockData) {
									if (blockDatum.position.equals(blockScheduledTick.field_9322)) {
										toRemove.add(blockScheduledTick); //removed after the loop to prevent concurrent modification
										toAdd.add(new class_1954<>(blockDatum.position.method_10093(to), blockScheduledTick.method_8683(),
												blockScheduledTick.field_9321, blockScheduledTick.field_9320));
										break; //stop searching
									}
								}
							}
						}
					}
					// Both sets receive the same removals and additions so that their sizes stay
					// equal, which the assertion checks when assertions are enabled.
					tickHashSet.removeAll(toRemove);
					tickTreeSet.removeAll(toRemove); //remove from treeset too
					tickHashSet.addAll(toAdd);
					tickTreeSet.addAll(toAdd); //add to treeset too
					assert tickHashSet.size() == tickTreeSet.size() : "Sizes of tick sets must match";
					// Each collected entity is shifted by the three offsets of to and keeps its
					// rotation; server players also get a class_2777 packet built from the entity.
					entities.forEach(entity -> {
						//Todo maybe do this before laying out the blocks??, so we can check whether it is possible to move there
						entity.method_5641(entity.method_23317() + to.method_10148(), entity.method_23318() + to.method_10164(),
								entity.method_23321() + to.method_10165(), entity.field_6031, entity.field_5965);
						if (entity instanceof class_3222) {
							((class_3222) entity).field_13987.method_14364(new class_2777(entity));
						}
					});
				}
			}
		} else {
			BlockRelocation.LOGGER.fatal("Couldn't find tick sets");
		}
	}
	
	/**
	 * Sets a block state without notifying the replaced or the placed block
	 */
	public static void setBlockStateSilently(class_1937 world, class_2338 position, class_2680 blockState, int updateFlag, int maxUpdateFlag) {
		// Nothing happens when class_1937.method_8518 is true for the position, or on the server
		// side when method_27982 is true.
		if (!class_1937.method_8518(position)) {
			if (world.field_9236 || !world.method_27982()) {
				class_2818 worldChunk = world.method_8500(position);
				class_2248 block = blockState.method_26204();
				class_2680 previousState = setBlockState(world, worldChunk, position, blockState);
				if (previousState != null) {
					class_2680 currentState = world.method_8320(position);
					// Light is rechecked unless bit 128 is set, and only when the state changed
					// with a different method_26193 or method_26213 value or with method_26211
					// true on either state.
					if ((updateFlag & 128) == 0 &&
							currentState != previousState &&
							(currentState.method_26193(world, position) !=
									previousState.method_26193(world, position) ||
									currentState.method_26213() != previousState.method_26213() ||
									currentState.method_26211() ||
									previousState.method_26211())) {
						world.method_16107().method_15396("queueCheckLight");
						world.method_8398().method_12130().method_15559(position);
						world.method_16107().method_15407();
					}
					
					// The remaining updates run only if the stored state is exactly the one
					// requested. Under bit 2, method_8413 runs on the client only when bit 4 is
					// clear, and on the server only when the chunk's method_12225 passes the
					// field_13875 check.
					if (currentState == blockState) {
						if ((updateFlag & 2) != 0 &&
								(!world.field_9236 || (updateFlag & 4) == 0) &&
								(world.field_9236 ||
										worldChunk.method_12225() != null &&
												worldChunk.method_12225().method_14014(class_3193.class_3194.field_13875))) {
							world.method_8413(position, previousState, blockState, updateFlag);
						}
						
						// Bit 1 drives neighbor notification; the relocator passes 2, so this
						// branch is skipped for moved blocks.
						if ((updateFlag & 1) != 0) {
							world.method_8408(position, previousState.method_26204());
							if (!world.field_9236 && blockState.method_26221()) {
								world.method_8455(position, block);
							}
						}
						
						// -34 is ~33, so bits 1 and 32 are cleared and the budget drops by one.
						// Example: flag 2 with budget 512 calls method_26198 on the old and new
						// states with flags 2 and budget 511.
						if ((updateFlag & 16) == 0 && maxUpdateFlag > 0) {
							int neighborFlags = updateFlag & -34;
							previousState.method_26198(world, position, neighborFlags, maxUpdateFlag - 1);
							blockState.method_26198(world, position, neighborFlags, maxUpdateFlag - 1);
						}
						
						world.method_19282(position, previousState, currentState);
					}
				}
			}
		}
	}
	
	/**
	 * Writes the state straight into the chunk section and returns the previous state, or null
	 * when nothing changed or the section no longer holds the block; null makes the caller skip
	 * every follow-up update.
	 */
	private static class_2680 setBlockState(class_1937 world, class_2818 chunk, class_2338 pos, class_2680 state) {
		// Masking with 15 gives the column inside the chunk even for negative coordinates: x = -3
		// gives 13.
		int localX = pos.method_10263() & 15;
		int y = pos.method_10264();
		int localZ = pos.method_10260() & 15;
		// y >> 4 picks the section: y = 37 gives section 2 and local y 5, and a new section for it
		// starts at 2 << 4 = 32.
		class_2826 chunkSection = chunk.method_12006()[y >> 4];
		// The empty section placeholder is replaced by a real section only when a non-air state is
		// written; writing air into it returns null.
		if (chunkSection == class_2818.field_12852) {
			if (state.method_26215()) {
				return null;
			}
			
			chunkSection = new class_2826(y >> 4 << 4);
			chunk.method_12006()[y >> 4] = chunkSection;
		}
		
		boolean wasEmpty = chunkSection.method_12261();
		class_2680 previousState = chunkSection.method_16675(localX, y & 15, localZ, state);
		if (previousState == state) {
			return null;
		} else {
			class_2248 block = state.method_26204();
			class_2248 previousBlock = previousState.method_26204();
			// All four heightmaps of the chunk are updated for this column.
			chunk.method_12032(class_2902.class_2903.field_13197).method_12597(localX, y, localZ, state);
			chunk.method_12032(class_2902.class_2903.field_13203).method_12597(localX, y, localZ, state);
			chunk.method_12032(class_2902.class_2903.field_13200).method_12597(localX, y, localZ, state);
			chunk.method_12032(class_2902.class_2903.field_13202).method_12597(localX, y, localZ, state);
			boolean isEmpty = chunkSection.method_12261();
			// The light provider is told only when the section switches between empty and
			// non-empty.
			if (wasEmpty != isEmpty) {
				world.method_8398().method_12130().method_15552(pos, isEmpty);
			}
			if (world.field_9236 && previousBlock != block && previousBlock instanceof class_2343) world.method_8544(pos);
			
			if (!chunkSection.method_12254(localX, y & 15, localZ).method_27852(block)) {
				return null;
			} else {
				// If the previous block was a class_2343, the block entity still stored at pos
				// gets method_11000; the chunk is then flagged with method_12008(true).
				if (previousBlock instanceof class_2343) {
					class_2586 blockEntity = chunk.method_12201(pos, class_2818.class_2819.field_12859);
					if (blockEntity != null) {
						blockEntity.method_11000();
					}
				}
				
				
				chunk.method_12008(true);
				return previousState;
			}
		}
	}
}
